/*
 * Reads an undirected graph from an edge-list file, then prints "yes" or "no" depending on whether
 * it holds a clique of at least k vertices. The file is parsed into an adjacency map from each
 * vertex to its neighbour set. That map is then searched depth-first by a Bron-Kerbosch loop over
 * an explicit stack of State objects holding R, P and X. The helper printers only write sets to
 * standard output.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public class CliqueDecision {

    public static void main (String[] args) {

        // Both the file name and k are required; with fewer arguments the program prints the usage
        // line and exits with status 1.
        if (args.length < 2 ) {
            System.out.println("java CliqueDecision [graph-file] [k]");
            System.exit(1);
        }

        String fileName = args[0];
        int k = Integer.parseInt(args[1]);

        Map<Integer, Set<Integer>> graph = buildGraphFromEdgeList(fileName);

        if (cliqueDecide(graph, k))
            System.out.println("yes");
        else
            System.out.println("no");
    }

    /**
     * Gives other callers the same read, search and print sequence as main without going through
     * command-line parsing.
     */
    public static void decide (String fileName, int k) {

        Map<Integer, Set<Integer>> graph = buildGraphFromEdgeList(fileName);

        if (cliqueDecide(graph, k))
            System.out.println("yes");
        else
            System.out.println("no");
    }

    private static Map<Integer, Set<Integer>> buildGraphFromEdgeList (String fileName) {

        Map<Integer, Set<Integer>> graph = new HashMap<Integer, Set<Integer>>();

        try (FileReader fileReader = new FileReader(fileName);
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {

            String[] edgeNodes = new String[2];

            String line;
            // Each line must hold two integers split by single spaces; a line with one token
            // throws ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException.
            // Any tokens after the second are ignored.
            while ((line = bufferedReader.readLine()) != null) {

                edgeNodes = line.split(" ");
                int edgeVertexFrom = Integer.parseInt(edgeNodes[0]);
                if (! graph.containsKey(edgeVertexFrom))
                    graph.put(edgeVertexFrom, new HashSet<Integer>());

                int edgeVertexTo = Integer.parseInt(edgeNodes[1]);
                if (! graph.containsKey(edgeVertexTo))
                    graph.put(edgeVertexTo, new HashSet<Integer>());

                // Adding each endpoint to the other's set keeps adjacency symmetric; repeated
                // edges collapse in the sets, and a line such as "3 3" makes 3 its own neighbour.
                graph.get(edgeVertexFrom).add(edgeVertexTo);
                graph.get(edgeVertexTo).add(edgeVertexFrom);
            }
        }
        catch (IOException ex) {
            // A file that cannot be read gives no answer: the error goes to the caller.
            throw new UncheckedIOException(ex);
        }

        return graph;
    }

    // Iterative Bron-Kerbosch search with pivoting; true once a maximal clique of size >= k is found
    private static boolean cliqueDecide(Map<Integer, Set<Integer>> graph, int k) {

        Stack<State> stack = new Stack<State>();

        Set<Integer> R = new HashSet<Integer>();
        Set<Integer> P = new HashSet<Integer>();
        Set<Integer> X = new HashSet<Integer>();

        for (Integer v : graph.keySet())
            P.add(v);

        stack.push(new State(R, P, X));

        // The stack is last-in first-out, so the search goes depth-first and can stop at the first
        // qualifying clique without building the whole tree.
        while (! stack.empty()) {
            State curState = stack.pop();

            if (!curState.isFinalState()) {
                for (State child : curState.getChildren(graph))
                    stack.push(child);
            } else {
                // An empty X as well as an empty P means no vertex can extend R, so R is maximal.
                // On an empty graph the root state is already final with |R| = 0, so k <= 0
                // answers yes.
                if (! curState.isSubset() && curState.R.size() >= k) {
                    return true;
                }
            }
        }
        return false;
    }

    private static class State {
        public Set<Integer> R;
        public Set<Integer> P;
        public Set<Integer> X;

        public State(Set<Integer> R, Set<Integer> P, Set<Integer> X) {
            this.R = R;
            this.P = P;
            this.X = X;
        }

        public boolean isFinalState() {
            if (this.P.size() == 0) return true;
            else return false;
        }

        /**
         * Returns true when X is non-empty, meaning R is contained in a larger clique already
         * covered by another branch.
         */
        public boolean isSubset() {
            if (this.X.size() == 0 ) return false;
            else return true;
        }

        public List<State> getChildren(Map<Integer, Set<Integer>> graph) {

            Set<Integer> R = new HashSet<Integer>(this.R);
            Set<Integer> P = new HashSet<Integer>(this.P);
            Set<Integer> X = new HashSet<Integer>(this.X);

            // Only vertices not adjacent to the pivot u need branching, since any maximal clique
            // holds u or one of its non-neighbours. u stays in the set because it is not its own
            // neighbour.
            Set<Integer> Pminusu = new HashSet<Integer>(this.P);
            Pminusu.removeAll(graph.get(getPivotVertex(graph, this.P)));

            List<State> children = new ArrayList<State>();

            for (Integer v : Pminusu) {
                R.add(v);
                Set<Integer> newR = new HashSet<Integer>(R); // R U {v}
                R.remove(v); // back to just R

                Set<Integer> newP = new HashSet<Integer>(P);
                newP.retainAll(graph.get(v));

                Set<Integer> newX = new HashSet<Integer>(X);
                newX.retainAll(graph.get(v));

                children.add(new State(newR, newP, newX));

                // Moving v from P to X after building its child keeps later siblings from finding
                // cliques containing v again.
                P.remove(v);
                X.add(v);

            }
            return children;
        }

        /**
         * Picks the candidate with the most neighbours in the whole graph; the strict comparison
         * keeps the first one met on ties. It is only called when P is non-empty, so the -1 start
         * value is never returned.
         */
        public int getPivotVertex(Map<Integer, Set<Integer>> graph, Set<Integer> P) {
            int curMaxVertex = -1;
            int curMaxVertexNeighbors = -1;

            for (Integer v : P) {
                int numNeighbors = graph.get(v).size();

                if (numNeighbors > curMaxVertexNeighbors) {
                    curMaxVertex = v;
                    curMaxVertexNeighbors = numNeighbors;
                }
            }
            return curMaxVertex;
        }
    }

    private static void printGraph(Map<Integer, Set<Integer>> graph) {

        // Looks up keys 0 through size-1, so every vertex is listed only when vertices are
        // numbered consecutively from 0; any other key gives a null set and the inner loop throws.
        for (int i = 0; i < graph.size(); i++) {
            System.out.print(i + ":\t");

            Set<Integer> neighbors = graph.get(i);
            for (Integer v : neighbors)
                System.out.print(" " + v);
            System.out.println("");
        }

    }

    private static void printSet(Set<Integer> S) {
        for (Integer v : S) System.out.print(v + " ");
        System.out.println("");
    }
}
